// Stand-in for the game's SliderWidget: a click sets the value 0..1 from where it lands.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    @Override
    void onClick(double mouseX) {
        // Unclamped, unlike the game's slider, which also insets 4 px.
        field_22753 = (mouseX - x) / width;
        method_25344();
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
