/*
 * Holds one immutable value whose meaning is fixed by kind at construction. joinInto uses that
 * value as a separator to join items into a StringBuilder, and toString renders it when it is a
 * JSONObject.
 */
package app.repo;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;

import org.json.JSONObject;

public final class ImmutableJsonObject {
    // 1: value is a separator string, 2: value is a JSONObject
    public final int kind;
    public final Object value;

    public ImmutableJsonObject(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    // Appends the items to sb, separated by the string held in value.
    public void joinInto(StringBuilder sb, AbstractCollection abstractCollection) {
        // For ["a","b","c"] with ", " this appends "a, b, c". The first item goes in bare and each
        // later item is preceded by the separator, so an empty collection appends nothing. value
        // must hold a CharSequence here.
        try {
            Iterator it = abstractCollection.iterator();
            if (it.hasNext()) {
                Object next = it.next();
                // A null item throws NullPointerException at this point.
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.value);
                    Object next2 = it.next();
                    next2.getClass();
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException, so this wrap only satisfies
            // Appendable's signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "ImmutableJSONObject{jsonObject=" + ((JSONObject) this.value) + '}';
            default:
                // Any kind other than 2 falls back to Object's class-name-and-hash form.
                return super.toString();
        }
    }

    public ImmutableJsonObject() {
        this.kind = 2;
        this.value = new JSONObject();
    }

    public ImmutableJsonObject(String str) {
        this.kind = 1;
        // A null separator is rejected with NullPointerException before it is stored.
        str.getClass();
        this.value = str;
    }
}
