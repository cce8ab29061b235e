package unnamed

import android.animation.Animator
import android.view.View

/**
 * Supplies the animators to run on the given view.
 */
interface AnimationProvider {

    /**
     * 动画集合
     */
    fun animators(view: View): Array<Animator>

}
