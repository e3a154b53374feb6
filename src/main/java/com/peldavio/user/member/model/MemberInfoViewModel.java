/*
 * ViewModel with no fields or methods of its own.
 */
package com.peldavio.user.member.model;

import androidx.lifecycle.ViewModel;

public final class MemberInfoViewModel extends ViewModel {
}
