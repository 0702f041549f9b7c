// Stand-in for SpringView's BaseFooter (com.liaoinstan.springview, not served on Maven Central):
// the load-more footer that SpringView shows below its list.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseFooter implements SpringView.DragHander {
}
