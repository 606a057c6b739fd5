/*
 * Closed set of broadcast networks, modelled as an abstract base with four singleton subclasses,
 * each carrying an id, a display position and an enabled flag. Lookup maps a string id to the
 * matching INSTANCE or to a label, and throws IllegalArgumentException for anything else, so
 * fromId and labelFor must list the same ids. No class here overrides equals, so two networks
 * compare equal only when they are the same object; obtaining them through INSTANCE or fromId
 * keeps that reliable.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class Network2 {

    public final String id;
    public final int position;
    public final boolean enabled;


    public static final class Cspan1 extends Network2 {

        public static final Network2.Cspan1 INSTANCE = new Network2.Cspan1(true, "1", 1);

        public Cspan1(boolean enabled, String id, int position) {
            super(enabled, id, position);
        }
    }

    public static final class Cspan2 extends Network2 {

        public static final Network2.Cspan2 INSTANCE = new Network2.Cspan2(true, "2", 2);

        public Cspan2(boolean enabled, String id, int position) {
            super(enabled, id, position);
        }
    }

    public static final class Cspan3 extends Network2 {


        public static final Network2.Cspan3 INSTANCE = new Network2.Cspan3(true, "3", 3);

        public Cspan3(boolean enabled, String id, int position) {
            super(enabled, id, position);
        }
    }

    public static final class RadioNetwork extends Network2 {


        /**
         * Unlike the other three singletons, it is created disabled and at position 0.
         */
        public static final Network2.RadioNetwork INSTANCE = new Network2.RadioNetwork(false, "6", 0);

        public RadioNetwork(boolean enabled, String id, int position) {
            super(enabled, id, position);
        }
    }

    /**
     * Does no null check on id; each singleton passes a literal id.
     */
    public Network2(boolean enabled, String id, int position) {
        this.id = id;
        this.position = position;
        this.enabled = enabled;
    }

    /** Resolves network ids to their instances and labels; unknown ids are rejected. */
    public static final class Lookup {

        public static Network2 fromId(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // Switches on the string's hash; a one-character id hashes to its char code, so "1"
            // lands on case 49. The equals check inside each case rejects any other string with
            // the same hash, which then falls through to the exception.
            switch (id.hashCode()) {
                case 49:
                    if (id.equals("1")) {
                        return Network2.Cspan1.INSTANCE;
                    }
                    break;
                case 50:
                    if (id.equals("2")) {
                        return Network2.Cspan2.INSTANCE;
                    }
                    break;
                case 51:
                    if (id.equals("3")) {
                        return Network2.Cspan3.INSTANCE;
                    }
                    break;
                case 54:
                    if (id.equals("6")) {
                        return Network2.RadioNetwork.INSTANCE;
                    }
            }

            // Reached for every id not matched above.
            throw new IllegalArgumentException("The id(" + id + ") is not a valid one.");
        }

        /**
         * Mirrors fromId case for case but returns a display label; id "6" yields "Radio" rather
         * than the class name.
         */
        public static String labelFor(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            switch (id.hashCode()) {
                case 49:
                    if (id.equals("1")) {
                        return "Cspan1";
                    }
                    break;
                case 50:
                    if (id.equals("2")) {
                        return "Cspan2";
                    }
                    break;
                case 51:
                    if (id.equals("3")) {
                        return "Cspan3";
                    }
                    break;
                case 54:
                    if (id.equals("6")) {
                        return "Radio";
                    }
            }

            throw new IllegalArgumentException("The id(" + id + ") is not a valid one.");
        }
    }
}
