/*
 * Declares an empty final subclass of ViewBase that adds no members of its own.
 */
package com.jalmeno.mediaclient.common.utils;

import app.ui.base.ViewBase;

public final class GlideAppImpl extends ViewBase {
}
