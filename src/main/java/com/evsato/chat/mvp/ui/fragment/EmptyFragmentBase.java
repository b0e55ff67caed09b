/*
 * Declares an abstract base type that has no members.
 */
package com.evsato.chat.mvp.ui.fragment;

public abstract class EmptyFragmentBase {
}
