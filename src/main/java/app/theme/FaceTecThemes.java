/*
 * Builds FaceTec SDK visual customizations from two fixed five-colour palettes, light and dark.
 * create parses the chosen palette's hex strings into Android colour ints once. It then assigns
 * those five values across the frame, overlay, guidance, oval, feedback, result and ID-scan
 * settings of a new FaceTecCustomization, and adds a top-left cancel button and a fixed watermark.
 * A static field holds one light-theme instance, built when the class initializes.
 */
package app.theme;

import android.graphics.Color;

import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecSecurityWatermarkImage;

/**
 * Declared abstract though it has no abstract methods; every member is static, so it is used
 * without instances.
 */
public abstract class FaceTecThemes {
    /*
     * FaceTec Light Theme Colors
     */
    static public final String light_background = "#FFFFFF";
    /**
     * Palette roles: main colours borders, strokes and button fills, main_font is text drawn on
     * main-coloured areas, unselected is the disabled-button fill, and background_floating fills
     * the overlay; here main_font equals background.
     */
    static public final String light_main = "#2975BF";
    static public final String light_main_font = "#FFFFFF";
    static public final String light_unselected = "#B2B2B2";
    static public final String light_background_floating = "#F0F5FA";

    /*
     * FaceTec Dark Theme Colors
     */
    static public final String dark_background = "#4D5155";
    /**
     * Same five roles as the light palette; dark_main_font also equals dark_background.
     */
    static public final String dark_main = "#FFCC50";
    static public final String dark_main_font = "#4D5155";
    static public final String dark_unselected = "#272727";
    static public final String dark_background_floating = "#343536";

    /*
     * Create Function
     */
    static public FaceTecCustomization create(boolean isLightTheme) {
        // Colors - Define defaults early so we can use them as the basis for customizations below.
        int background = isLightTheme ? Color.parseColor(light_background) : Color.parseColor(dark_background);
        // Each ternary picks the palette by the flag and parses hex into an ARGB int;
        // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so edited
        // constants must stay in "#RRGGBB" form.
        int backgroundFloating = isLightTheme ? Color.parseColor(light_background_floating) : Color.parseColor(dark_background_floating);
        int main = isLightTheme ? Color.parseColor(light_main) : Color.parseColor(dark_main);
        int mainFont = isLightTheme ? Color.parseColor(light_main_font) : Color.parseColor(dark_main_font);
        int unselected = isLightTheme ? Color.parseColor(light_unselected) : Color.parseColor(dark_unselected);

        // Settings - Set theme colors
        FaceTecCancelButtonCustomization.ButtonLocation cancelButtonLocation = FaceTecCancelButtonCustomization.ButtonLocation.TOP_LEFT;
        // Cancel button location and watermark do not depend on the theme flag.
        FaceTecSecurityWatermarkImage securityWatermarkImage = FaceTecSecurityWatermarkImage.FACETEC_ZOOM;
        // Each call builds a new object, so changing one returned customization does not alter
        // another; defaultCustomization is a single shared instance.
        FaceTecCustomization defaultCustomization = new FaceTecCustomization();

        // Frame
        defaultCustomization.getFrameCustomization().cornerRadius = 20;
        // Frame sits on background with a main-coloured border; cornerRadius 20 applies to both
        // themes.
        defaultCustomization.getFrameCustomization().backgroundColor = background;
        defaultCustomization.getFrameCustomization().borderColor = main;

        // Overlay
        defaultCustomization.getOverlayCustomization().backgroundColor = backgroundFloating;

        // Guidance
        defaultCustomization.getGuidanceCustomization().backgroundColors = background;
        defaultCustomization.getGuidanceCustomization().foregroundColor = main;
        // Normal and highlight fills are both main, so pressing a guidance button shows no fill
        // change; only the disabled state switches to unselected, while text stays mainFont in all
        // three states.
        defaultCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = main;
        defaultCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = unselected;
        defaultCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = main;
        defaultCustomization.getGuidanceCustomization().buttonTextNormalColor = mainFont;
        defaultCustomization.getGuidanceCustomization().buttonTextDisabledColor = mainFont;
        defaultCustomization.getGuidanceCustomization().buttonTextHighlightColor = mainFont;
        // Retry screen's image border and oval stroke reuse main.
        defaultCustomization.getGuidanceCustomization().retryScreenImageBorderColor = main;
        defaultCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = main;

        // Oval
        defaultCustomization.getOvalCustomization().strokeColor = main;
        // Stroke and both progress colours share main.
        defaultCustomization.getOvalCustomization().progressColor1 = main;
        defaultCustomization.getOvalCustomization().progressColor2 = main;

        // Feedback
        defaultCustomization.getFeedbackCustomization().backgroundColors = main;
        // Feedback text is mainFont on a main background, matching the button scheme; elevation is
        // set to 0.
        defaultCustomization.getFeedbackCustomization().textColor = mainFont;
        defaultCustomization.getFeedbackCustomization().elevation = 0;

        // Cancel Button
        defaultCustomization.getCancelButtonCustomization().setLocation(cancelButtonLocation);

        // Result Screen
        defaultCustomization.getResultScreenCustomization().backgroundColors = background;
        // Result screen uses main for text, spinner, animation fill and upload progress, with
        // mainFont for the animation foreground.
        defaultCustomization.getResultScreenCustomization().foregroundColor = main;
        defaultCustomization.getResultScreenCustomization().activityIndicatorColor = main;
        defaultCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = main;
        defaultCustomization.getResultScreenCustomization().resultAnimationForegroundColor = mainFont;
        defaultCustomization.getResultScreenCustomization().uploadProgressFillColor = main;

        // Security Watermark
        defaultCustomization.securityWatermarkImage = securityWatermarkImage;

        // ID Scan
        defaultCustomization.getIdScanCustomization().selectionScreenBackgroundColors = background;
        // Selection screen shows main text on background, while review and capture screens put
        // mainFont text on main-coloured text backgrounds.
        defaultCustomization.getIdScanCustomization().selectionScreenForegroundColor = main;
        defaultCustomization.getIdScanCustomization().reviewScreenBackgroundColors = background;
        defaultCustomization.getIdScanCustomization().reviewScreenForegroundColor = mainFont;
        defaultCustomization.getIdScanCustomization().reviewScreenTextBackgroundColor = main;
        defaultCustomization.getIdScanCustomization().captureScreenForegroundColor = mainFont;
        defaultCustomization.getIdScanCustomization().captureScreenTextBackgroundColor = main;
        // ID-scan buttons repeat the guidance button colours state for state.
        defaultCustomization.getIdScanCustomization().buttonBackgroundNormalColor = main;
        defaultCustomization.getIdScanCustomization().buttonBackgroundDisabledColor = unselected;
        defaultCustomization.getIdScanCustomization().buttonBackgroundHighlightColor = main;
        defaultCustomization.getIdScanCustomization().buttonTextNormalColor = mainFont;
        defaultCustomization.getIdScanCustomization().buttonTextDisabledColor = mainFont;
        defaultCustomization.getIdScanCustomization().buttonTextHighlightColor = mainFont;
        // Capture screen background and frame stroke follow the frame's background and border
        // colours.
        defaultCustomization.getIdScanCustomization().captureScreenBackgroundColor = background;
        defaultCustomization.getIdScanCustomization().captureFrameStrokeColor = main;

        return defaultCustomization;
    }

    /*
     * Create a Default Customization Set
     */
    static public FaceTecCustomization defaultCustomization = create(true);
}
