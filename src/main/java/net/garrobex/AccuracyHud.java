/*
 * Draws a client HUD overlay each frame showing the tracker's current and last accuracy
 * percentages, centered near the top of the screen, plus a credit line in the bottom-right corner.
 * It reads both values from CrosshairTrackDamn's static getters on every call, so it keeps no
 * state of its own and only shows what the tick handler last computed.
 */
package net.garrobex;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class AccuracyHud implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Skips drawing entirely while field_1724 is null, the same guard the tick handler checks
        // before counting anything.
        if (client.field_1724 == null) return;

        Float currentAccuracy = CrosshairTrackDamn.getAccuracy();
        Float lastAccuracy = CrosshairTrackDamn.getLastAccuracy();

        String currentText;
        // A null value (no tracked entity, or no ticks counted yet in this period) and NaN both
        // render as the NaN label instead of a number.
        if (currentAccuracy == null || Float.isNaN(currentAccuracy)) {
            currentText = "Accuracy: NaN";
        } else {
            currentText = String.format("Accuracy: %.2f%%", currentAccuracy);
        }

        String lastText;
        if (lastAccuracy == null || Float.isNaN(lastAccuracy)) {
            lastText = "Last: NaN";
        } else {
            lastText = String.format("Last: %.2f%%", lastAccuracy);
        }

        // Color fades from red to blue as accuracy rises. At 75 %, red = (int)(255 * 0.25) = 63
        // and blue = (int)(255 * 0.75) = 191. Null or NaN counts as 0, which gives pure red. The
        // tracker's ratio never exceeds 100 because looking ticks never outnumber total ticks, so
        // both channels stay within Color's 0–255 range.
        float safeAccuracy = (currentAccuracy == null || Float.isNaN(currentAccuracy)) ? 0.0f : currentAccuracy;
        int red = (int) (255 * (1.0f - safeAccuracy / 100.0f));
        int blue = (int) (255 * (safeAccuracy / 100.0f));
        int currentColor = new Color(red, 0, blue).getRGB();
        int lastColor = new Color(150, 150, 150).getRGB();

        int screenWidth = client.method_22683().method_4486();
        // Each line is centered on its own width as (screenWidth - textWidth) / 2. For example, a
        // 400-wide screen and 100-wide text give x = 150.
        int xCurrent = (screenWidth - client.field_1772.method_1727(currentText)) / 2;
        int xLast = (screenWidth - client.field_1772.method_1727(lastText)) / 2;
        int yCurrent = 10;
        int yLast = 20;

        drawContext.method_51439(client.field_1772, class_2561.method_43470(currentText), xCurrent, yCurrent, currentColor, true);
        drawContext.method_51439(client.field_1772, class_2561.method_43470(lastText), xLast, yLast, lastColor, true);

        String modText = "Mod by quillbrook <3";
        int modTextWidth = client.field_1772.method_1727(modText);
        // Right-aligns the credit string 5 pixels from the right edge and 12 pixels above the
        // bottom edge.
        int modX = screenWidth - modTextWidth - 5;
        int modY = client.method_22683().method_4502() - 12;
        drawContext.method_51439(client.field_1772, class_2561.method_43470(modText), modX, modY, 0xFFFFFF, true);
    }
}
