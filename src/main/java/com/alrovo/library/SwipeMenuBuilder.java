/*
 * Implementations supply a SwipeMenuView through create(); the interface declares nothing else.
 */
package com.alrovo.library;

import com.alrovo.library.view.SwipeMenuView;

public interface SwipeMenuBuilder {

    SwipeMenuView create();
}
