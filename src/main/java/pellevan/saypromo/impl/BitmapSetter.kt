package pellevan.saypromo.impl

import android.graphics.Bitmap
import android.widget.ImageView
import pellevan.shared.util.checkIsActive

/** Sets [bitmap] on [imageView] unless the calling coroutine is no longer active. */
internal class BitmapSetter(
    private val imageView: ImageView,
    private val bitmap: Bitmap,
) {

    suspend fun show() {
        // Throws once cancelled, so a cancelled load never replaces the image.
        checkIsActive()
        // Android views must be touched on the main thread.
        imageView.setImageBitmap(bitmap)
    }
}
