/*
 * Contract for an item's width, height and spacing, with a prepare step.
 */
package app.display;

public interface LayoutMetrics {
    int getItemWidth();
    
    int getItemHeight();
    
    int getItemSpacing();
    
    void prepare();
}
