/*
 * Single-method contract for binding a value of type Model.
 */
package ui.adapter;

public interface ModelBinder<Model> {
    void bind(Model model);
}
