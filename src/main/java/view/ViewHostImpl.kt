/*
 * Implements ViewHost with an empty class body and is constructed from a View.
 */
package view

import android.view.View

class ViewHostImpl(view: View) : ViewHost
