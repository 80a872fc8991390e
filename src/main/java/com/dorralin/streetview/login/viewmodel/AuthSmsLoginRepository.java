/*
 * Creates one AuthSmsInteractor together with the repository and returns it from the getter. Every
 * caller of the same repository instance therefore shares that interactor rather than getting a
 * new one.
 */
package com.dorralin.streetview.login.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.login.model.AuthSmsInteractor;

@StabilityInferred(parameters = 1)
public final class AuthSmsLoginRepository {
   public static final int $stable = 0;
   
   private final AuthSmsInteractor authSmsInteractor = new AuthSmsInteractor();
   
   public final AuthSmsInteractor getAuthSmsInteractor() {
      return this.authSmsInteractor;
   }
}
