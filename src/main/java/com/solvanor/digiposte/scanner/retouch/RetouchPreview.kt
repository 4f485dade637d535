/*
 * Shows a small thumbnail of a page's enhanced image with one retouch effect applied, the effect
 * being chosen by the retouchType XML attribute. RetouchActivity reads retouchType and isSelected
 * from these views and calls setPage once the page is known; the thumbnail loads through Picasso,
 * resized, given rounded corners, and then transformed by the effect.
 */
package com.solvanor.digiposte.scanner.retouch

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.common.RoundedCornersTransformation
import com.solvanor.digiposte.scanner.common.adjustContrast
import com.solvanor.digiposte.scanner.common.adjustExposure
import com.solvanor.digiposte.scanner.common.afterLayout
import com.solvanor.digiposte.scanner.common.toBlackAndWhite
import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.File

class RetouchPreview : FrameLayout {

    var retouchType: RetouchType = RetouchType.NORMAL

    /**
     * Declaration order matters: the XML attribute is read as an ordinal index, and NORMAL returns
     * its input bitmap unchanged.
     */
    enum class RetouchType(val transformation: (Bitmap) -> Bitmap) {
        NORMAL({ bitmap -> bitmap }),
        EXPOSITION({ bitmap -> bitmap.adjustExposure() }),
        CONTRAST({ bitmap -> bitmap.adjustContrast() }),
        BLACK_AND_WHITE({ bitmap -> bitmap.toBlackAndWhite() })
    }

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RetouchPreview)
            // The attribute value indexes values(): 0 is NORMAL, 1 EXPOSITION, 2 CONTRAST, 3
            // BLACK_AND_WHITE; absent means 0, and any value outside 0..3 throws an index
            // exception.
            retouchType = RetouchType.values()[typedArray.getInt(R.styleable.RetouchPreview_retouchType, 0)]
            typedArray.recycle()
        }

        inflate(context, R.layout.view_retouch_preview, this)
    }

    fun setPage(page: Page) {
        afterLayout {
            // centerInside with resize scales the image to fit within the preview dimensions while
            // keeping its aspect ratio.
            Picasso.get()
                    .load(File(page.enhancedImage.getFilePath(context)))
                    .resize(context.resources.getDimensionPixelSize(R.dimen.retouch_preview_width), context.resources.getDimensionPixelSize(R.dimen.retouch_preview_height))
                    .centerInside()
                    .transform(RoundedCornersTransformation(0.06f, 0))
                    .transform(object : Transformation {
                        // retouchType is read when Picasso transforms the bitmap, and key() uses
                        // its name so each effect's thumbnail is cached separately.
                        override fun transform(source: Bitmap): Bitmap {
                            return retouchType.transformation(source)
                        }

                        override fun key(): String {
                            return retouchType.name
                        }

                    })
                    .into(findViewById<View>(R.id.previewImage) as ImageView)
        }


    }
}
