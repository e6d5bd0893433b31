/*
 * Implements e3_2 and only stores the SearchArticleSheet it is given.
 */
package app.ui2;

import androidx.appcompat.widget.e3_2;

public final class ForwardingListener implements e3_2 {
    public final SearchArticleSheet delegate;

    public ForwardingListener(SearchArticleSheet searchArticleSheet) {
        this.delegate = searchArticleSheet;
    }
}
