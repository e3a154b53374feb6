package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * For a vertically scrolling ViewPager2: the page fades out as it moves off the top or bottom
 * and fades in as it moves to the centre.
 */
class VerticalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
