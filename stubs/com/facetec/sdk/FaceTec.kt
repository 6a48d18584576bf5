// Stand-in for the FaceTec SDK (a host): its customization data holders and its scan result callback.
package com.facetec.sdk

class FaceTecCustomization {
    val frameCustomization = FaceTecFrameCustomization()
    val overlayCustomization = FaceTecOverlayCustomization()
    val guidanceCustomization = FaceTecGuidanceCustomization()
    val ovalCustomization = FaceTecOvalCustomization()
    val feedbackCustomization = FaceTecFeedbackCustomization()
    val cancelButtonCustomization = FaceTecCancelButtonCustomization()
    val resultScreenCustomization = FaceTecResultScreenCustomization()
    val idScanCustomization = FaceTecIdScanCustomization()

    @JvmField
    var securityWatermarkImage: FaceTecSecurityWatermarkImage? = null

    companion object {
        @JvmField
        var overrideResultScreenSuccessMessage: String? = null
    }
}

class FaceTecFrameCustomization {
    @JvmField var cornerRadius = 0
    @JvmField var backgroundColor = 0
    @JvmField var borderColor = 0
}

class FaceTecOverlayCustomization {
    @JvmField var backgroundColor = 0
}

class FaceTecGuidanceCustomization {
    @JvmField var backgroundColors = 0
    @JvmField var foregroundColor = 0
    @JvmField var buttonBackgroundNormalColor = 0
    @JvmField var buttonBackgroundDisabledColor = 0
    @JvmField var buttonBackgroundHighlightColor = 0
    @JvmField var buttonTextNormalColor = 0
    @JvmField var buttonTextDisabledColor = 0
    @JvmField var buttonTextHighlightColor = 0
    @JvmField var retryScreenImageBorderColor = 0
    @JvmField var retryScreenOvalStrokeColor = 0
}

class FaceTecOvalCustomization {
    @JvmField var strokeColor = 0
    @JvmField var progressColor1 = 0
    @JvmField var progressColor2 = 0
}

class FaceTecFeedbackCustomization {
    @JvmField var backgroundColors = 0
    @JvmField var textColor = 0
    @JvmField var elevation = 0
}

class FaceTecCancelButtonCustomization {
    var location: ButtonLocation? = null

    /**
     * This stub's enum holds only TOP_LEFT, unlike the FaceTec SDK, whose ButtonLocation also
     * offers TOP_RIGHT, DISABLED and CUSTOM.
     */
    enum class ButtonLocation { TOP_LEFT }
}

class FaceTecResultScreenCustomization {
    @JvmField var backgroundColors = 0
    @JvmField var foregroundColor = 0
    @JvmField var activityIndicatorColor = 0
    @JvmField var resultAnimationBackgroundColor = 0
    @JvmField var resultAnimationForegroundColor = 0
    @JvmField var uploadProgressFillColor = 0
}

class FaceTecIdScanCustomization {
    @JvmField var selectionScreenBackgroundColors = 0
    @JvmField var selectionScreenForegroundColor = 0
    @JvmField var reviewScreenBackgroundColors = 0
    @JvmField var reviewScreenForegroundColor = 0
    @JvmField var reviewScreenTextBackgroundColor = 0
    @JvmField var captureScreenForegroundColor = 0
    @JvmField var captureScreenTextBackgroundColor = 0
    @JvmField var buttonBackgroundNormalColor = 0
    @JvmField var buttonBackgroundDisabledColor = 0
    @JvmField var buttonBackgroundHighlightColor = 0
    @JvmField var buttonTextNormalColor = 0
    @JvmField var buttonTextDisabledColor = 0
    @JvmField var buttonTextHighlightColor = 0
    @JvmField var captureScreenBackgroundColor = 0
    @JvmField var captureFrameStrokeColor = 0
}

enum class FaceTecSecurityWatermarkImage { FACETEC_ZOOM }

enum class FaceTecIDScanNextStep { SKIP }

/** Handed in by the SDK for each face scan. */
interface FaceTecFaceScanResultCallback {
    fun cancel()

    fun proceedToNextStep(scanResultBlob: String)

    fun proceedToNextStep(scanResultBlob: String, nextStep: FaceTecIDScanNextStep)
}
