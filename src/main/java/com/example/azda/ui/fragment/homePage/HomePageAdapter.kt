/*
 * Feeds a view pager with fragments and tab titles from a list of PagerModel entries. Assigning a
 * new list to collection calls notifyDataSetChanged, but editing the current list in place does
 * not. Only the visible page's fragment is resumed.
 */
package com.example.azda.ui.fragment.homePage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kotlin.properties.Delegates

class HomePageAdapter (fragmentManager: FragmentManager)
        : FragmentPagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    internal var collection: ArrayList<PagerModel> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return collection[position].fragment
    }

    override fun getCount(): Int {
        return collection.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return collection[position].title
    }
}
