package binding;

/**
 * The data-binding variable ids under the name some bindings and adapters read them by: the same ids as {@link BR}.
 */
public class BindingVariables extends BR {
}
