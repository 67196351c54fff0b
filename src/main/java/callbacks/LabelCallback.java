/*
 * Single-method listener that is told when a label changes and receives a LabelInfo.
 */
package callbacks;

public interface LabelCallback {
    void onLabelChanged(LabelInfo labelInfo);
}
