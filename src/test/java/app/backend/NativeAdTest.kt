package app.backend

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lantanex.openclean.Ui
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    @Test
    fun loadedNativeAdIsInflatedIntoItsContainerAndFilled() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val icon = ColorDrawable(Color.RED)
        DispatchCallback(container, 0).onNativeAdLoaded(NativeAd("Headline", "Body text", "Install", NativeAd.Image(icon)))
        val views = Ui.views(container)
        // The inflated ad view is the container's first child.
        assertTrue(container.getChildAt(0) is NativeAdView)
        assertTrue(Ui.texts(container).containsAll(listOf("Headline", "Body text", "Install")))
        // assertSame checks that the icon drawable itself reaches the single ImageView.
        assertSame(icon, views.filterIsInstance<ImageView>().single().drawable)
    }
}
