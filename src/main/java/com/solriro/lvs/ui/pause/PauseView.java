/*
 * Extends IView and adds nothing, so implementers follow only IView's contract.
 */
package com.solriro.lvs.ui.pause;

import com.solriro.lvs.ui.base.IView;

public interface PauseView extends IView {

}
