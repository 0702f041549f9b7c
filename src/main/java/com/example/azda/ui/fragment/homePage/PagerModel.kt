/*
 * Pairs a pager page's fragment with the tab title shown for it.
 */
package com.example.azda.ui.fragment.homePage

import androidx.fragment.app.Fragment

data class PagerModel (val fragment: Fragment, val title: String)
