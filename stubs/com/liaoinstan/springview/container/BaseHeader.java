// Stand-in for SpringView's BaseHeader (com.liaoinstan.springview, not served on Maven Central):
// the pull-to-refresh header that SpringView shows above its list.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseHeader implements SpringView.DragHander {
}
