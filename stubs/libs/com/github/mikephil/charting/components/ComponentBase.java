// Stand-in for ComponentBase of the MPAndroidChart library (not served by Maven Central): a chart part
// that can be switched on or off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
}
