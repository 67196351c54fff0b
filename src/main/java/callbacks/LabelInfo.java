package callbacks;

/**
 * The label passed to LabelCallback.onLabelChanged.
 */
public interface LabelInfo {
}
