/*
 * Final subclass of CanvasDrawable that adds no members of its own.
 */
package app.drawing;

public final class ColorFilterDrawable extends CanvasDrawable {
}
