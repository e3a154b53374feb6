package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Draws the store member codes with zxing: a QR code and a Code 128 barcode, black on white,
 * scaled into the requested size. Empty content gives a blank white image.
 */
object BarcodeUtils {

    @JvmStatic
    fun createQrCode(width: Int, height: Int, content: String?): Bitmap =
        encode(content, BarcodeFormat.QR_CODE, width, height)

    @JvmStatic
    fun createBarcode(width: Int, height: Int, content: String?): Bitmap =
        encode(content, BarcodeFormat.CODE_128, width, height)

    private fun encode(content: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height) { Color.WHITE }
        if (!content.isNullOrEmpty()) {
            val matrix = MultiFormatWriter().encode(content, format, width, height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix.get(x, y)) pixels[y * width + x] = Color.BLACK
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
