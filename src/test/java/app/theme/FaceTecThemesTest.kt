/*
 * Runs under Robolectric so that Color.parseColor works, and checks the two palettes FaceTecThemes
 * builds: create(false) and the light defaultCustomization. It samples frame, overlay,
 * disabled-button and feedback colors, and for the light palette also its corner radius,
 * cancel-button location and watermark.
 */
package app.theme

import android.graphics.Color
import com.facetec.sdk.FaceTecCancelButtonCustomization.ButtonLocation
import com.facetec.sdk.FaceTecSecurityWatermarkImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceTecThemesTest {
    @Test
    fun buildsEachPalette() {
        val dark = FaceTecThemes.create(false)
        assertEquals(Color.parseColor("#4D5155"), dark.frameCustomization.backgroundColor)
        assertEquals(Color.parseColor("#FFCC50"), dark.frameCustomization.borderColor)
        assertEquals(Color.parseColor("#343536"), dark.overlayCustomization.backgroundColor)
        assertEquals(Color.parseColor("#272727"), dark.idScanCustomization.buttonBackgroundDisabledColor)
        assertEquals(Color.parseColor("#4D5155"), dark.feedbackCustomization.textColor)

        val light = FaceTecThemes.defaultCustomization
        // defaultCustomization is a different object from a fresh create(true), so each create
        // call builds a new customization.
        assertNotSame(light, FaceTecThemes.create(true))
        assertEquals(Color.parseColor("#FFFFFF"), light.frameCustomization.backgroundColor)
        assertEquals(Color.parseColor("#2975BF"), light.frameCustomization.borderColor)
        assertEquals(Color.parseColor("#F0F5FA"), light.overlayCustomization.backgroundColor)
        assertEquals(Color.parseColor("#B2B2B2"), light.guidanceCustomization.buttonBackgroundDisabledColor)
        // cornerRadius is compared as a plain Int, while the colors above are packed ARGB ints
        // from parseColor.
        assertEquals(20, light.frameCustomization.cornerRadius)
        assertEquals(ButtonLocation.TOP_LEFT, light.cancelButtonCustomization.location)
        assertEquals(FaceTecSecurityWatermarkImage.FACETEC_ZOOM, light.securityWatermarkImage)
    }
}
