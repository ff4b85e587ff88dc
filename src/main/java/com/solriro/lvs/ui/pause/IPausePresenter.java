/*
 * Declares an empty interface with no methods in the pause package.
 */
package com.solriro.lvs.ui.pause;

public interface IPausePresenter {
}
