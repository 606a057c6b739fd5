/*
 * Holds two fixed lookup maps keyed by network id strings. qualityOptions maps ids 6, 1, 2 and 3
 * to NetworkModel entries built from a network singleton, resource ids and a trailing number.
 * ToggleClickListener looks it up with the dialog's network id. qualityLabels maps only ids 1, 2
 * and 3 to a string resource id.
 */
package app.schedule.ui;

import ui.model.NetworkModel;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.model.Network2;

/**
 * Network models and label string resources, keyed by network id.
 */
public final class PlayerQualityConfig {
    /**
     * Typed as Object, so callers cast it to Map, and a lookup with any other id returns null.
     * Each model is one shared instance, so a field written on it stays there for later lookups.
     */
    public static final Object qualityOptions = MapsKt.mapOf(new Pair[] {
            new Pair<>("6", new NetworkModel(Network2.RadioNetwork.INSTANCE, 2131231001, 2131231002, 2131231003, 2131231075, 2131099930, null, 1984)),
            new Pair<>("1", new NetworkModel(Network2.Cspan1.INSTANCE, 2131230983, 2131230987, 2131230988, 2131231011, 2131099931, Integer.valueOf(2131952076), 1920)),
            new Pair<>("2", new NetworkModel(Network2.Cspan2.INSTANCE, 2131230989, 2131230993, 2131230994, 2131231011, 2131099934, Integer.valueOf(2131952078), 1920)),
            new Pair<>("3", new NetworkModel(Network2.Cspan3.INSTANCE, 2131230995, 2131230999, 2131231000, 2131231011, 2131099935, Integer.valueOf(2131952080), 1920))});

    public static final Object qualityLabels = MapsKt.mapOf(new Pair[] {
            new Pair<>("1", Integer.valueOf(2131952077)),
            new Pair<>("2", Integer.valueOf(2131952079)),
            new Pair<>("3", Integer.valueOf(2131952081))});

}
