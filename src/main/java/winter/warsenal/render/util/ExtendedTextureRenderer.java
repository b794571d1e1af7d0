/*
 * Declares an empty class with no fields, methods or constructor of its own.
 */
package winter.warsenal.render.util;

public class ExtendedTextureRenderer {
}
