package z;

/**
 * An item a picker wheel can show: the wheel shows getPickerViewText().
 */
public interface PickerTextProvider {
    String getPickerViewText();
}
