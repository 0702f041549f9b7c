// Stand-in for SmoothBottomBar (me.ibrahimsn.lib, not served on Maven Central): a bottom bar with one
// item per menu item; a tap navigates the NavController to the item's id, and the selected item follows
// the current destination.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class SmoothBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        if (background == null) setBackgroundColor(Color.WHITE)
    }

    /**
     * Each item view takes its menu item's id as its view id, so it can be found and tapped by that id.
     */
    fun setupWithNavController(menu: Menu, navController: NavController) {
        removeAllViews()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val itemView = TextView(context).apply {
                id = item.itemId
                text = item.title
                gravity = Gravity.CENTER
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setCompoundDrawablesWithIntrinsicBounds(null, item.icon?.mutate(), null, null)
                setOnClickListener {
                    // Back to the start destination first, so switching tabs does not grow the back stack.
                    val options = NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(navController.graph.startDestination, false)
                        .build()
                    navController.navigate(item.itemId, null, options)
                }
            }
            addView(itemView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(NO_ID)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            select(destination.id)
        }
    }

    private fun select(destinationId: Int) {
        for (i in 0 until childCount) {
            val itemView = getChildAt(i) as TextView
            val selected = itemView.id == destinationId
            itemView.isSelected = selected
            val color = if (selected) SELECTED_COLOR else UNSELECTED_COLOR
            itemView.setTextColor(color)
            itemView.compoundDrawables[1]?.setTint(color)
            itemView.setBackgroundColor(if (selected) SELECTED_BACKGROUND else Color.TRANSPARENT)
        }
    }

    private companion object {
        const val SELECTED_COLOR = 0xFF1565C0.toInt()
        const val UNSELECTED_COLOR = 0xFF616161.toInt()
        const val SELECTED_BACKGROUND = 0xFFE3F2FD.toInt()
    }
}
