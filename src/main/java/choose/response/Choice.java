package choose.response;

import app.analytics.serializers.ChoiceSerializer;
import app.auto.Helpers;

import java.util.List;

import models.ChoiceType;

/**
 * Serialized through ChoiceSerializer, which is also what the companion returns.
 */
@ia.k_2(with = ChoiceSerializer.class)
public final class Choice {
    public final int id;
    public final String name;
    public final ChoiceType type;
    public final List<Variation> variations;
    public final List<String> groups;
    public final String decisionId;
    public static final ChoiceCompanion Companion = new ChoiceCompanion();

    public static final class ChoiceCompanion {
        public final ia.c_2<Choice> serializer() {
            return ChoiceSerializer.INSTANCE;
        }
    }

    public Choice(int id, String name, ChoiceType type, List<? extends Variation> variations, List<String> groups, String decisionId) {
        O9.p_2.f(name, "name");
        O9.p_2.f(type, "type");
        O9.p_2.f(variations, "variations");
        O9.p_2.f(groups, "groups");
        O9.p_2.f(decisionId, "decisionId");
        this.id = id;
        this.name = name;
        this.type = type;
        // The list is stored as given, not copied, so later changes by the caller show through.
        this.variations = (List<Variation>) variations;
        this.groups = groups;
        this.decisionId = decisionId;
    }

    /**
     * equals and hashCode cover the same six fields. Keep them in step when adding a field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) other;
        if (this.id != choice.id) {
            return false;
        }
        if (!O9.p_2.a(this.name, choice.name)) {
            return false;
        }
        if (this.type != choice.type) {
            return false;
        }
        // Uses list equality, so variation order matters and each Variation's own equals applies.
        if (!O9.p_2.a(this.variations, choice.variations)) {
            return false;
        }
        if (!O9.p_2.a(this.groups, choice.groups)) {
            return false;
        }
        if (!O9.p_2.a(this.decisionId, choice.decisionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in the same order equals compares them, multiplying by 31 at
        // each step.
        int nameHash = b5.o_2.c(Integer.hashCode(this.id) * 31, 31, this.name);
        int typeHash = (this.type.hashCode() + nameHash) * 31;
        int variationsHash = (this.variations.hashCode() + typeHash) * 31;
        int groupsHash = (this.groups.hashCode() + variationsHash) * 31;
        return this.decisionId.hashCode() + groupsHash;
    }

    @Override
    public final String toString() {
        return Helpers.appendChar(new StringBuilder("Choice(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.type).append(", variations=").append(this.variations).append(", groups=").append(this.groups).append(", decisionId="), this.decisionId, ')');
    }
}
