/*
 * Immutable value type for a choice, holding a numeric id, a name, a type, a list of variations,
 * group names and a decision ID, serialized through the custom ChoiceSerializer. The constructor
 * rejects null for every reference field. equals, hashCode and toString all cover the same six
 * fields in the same order.
 */
package choose.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.analytics.serializers.ChoiceSerializer;
import enums.ChoiceType;

import java.util.List;


/**
 * The with argument sends all serialization of this class to ChoiceSerializer, which is also what
 * the companion returns.
 */
@Serializable(with = ChoiceSerializer.class)
public final class Choice {
    public final int id;
    public final String name;
    public final ChoiceType type;
    public final List<Variation> variations;
    public final List<String> groups;
    public final String decisionId;
    public static final ChoiceCompanion Companion = new ChoiceCompanion();

    public static final class ChoiceCompanion {
        public final KSerializer<Choice> serializer() {
            return ChoiceSerializer.INSTANCE;
        }
    }

    /**
     * Accepts a list of any Variation subtype and stores it under the wider element type.
     */
    public Choice(int id, String name, ChoiceType type, List<? extends Variation> variations, List<String> groups, String decisionId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(variations, "variations");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        this.id = id;
        this.name = name;
        this.type = type;
        // Unchecked cast of the same list object, so the caller and this instance share one list.
        this.variations = (List<Variation>) variations;
        this.groups = groups;
        this.decisionId = decisionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null never equals a Choice.
        if (!(other instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) other;
        if (this.id != choice.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, choice.name)) {
            return false;
        }
        // type is compared with != as a reference check.
        if (this.type != choice.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variations, choice.variations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, choice.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decisionId, choice.decisionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chained hash with multiplier 31 across the fields in declaration order, starting from
        // (hash(id) * 31 + hash(name)) * 31; choices that are equal under equals give equal
        // hashes, since the same six fields are used.
        int nameHash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        int typeHash = (this.type.hashCode() + nameHash) * 31;
        int variationsHash = (this.variations.hashCode() + typeHash) * 31;
        int groupsHash = (this.groups.hashCode() + variationsHash) * 31;
        return this.decisionId.hashCode() + groupsHash;
    }

    @Override
    public final String toString() {
        // Produces, for example, Choice(id=1, name=…, type=…, variations=[…], groups=[…],
        // decisionId=…).
        return new StringBuilder("Choice(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.type).append(", variations=").append(this.variations).append(", groups=").append(this.groups).append(", decisionId=").append(this.decisionId).append(')').toString();
    }
}
