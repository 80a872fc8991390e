/*
 * Builds the app's screen view models through the saved-state factory mechanism. When a
 * ViewModelProvider asks for a class, it calls create with that class. The first matching branch
 * then builds the view model around a newly made repository and hands it back to the provider,
 * which keeps it for its owner. Each view model is paired with a fixed repository here, so a new
 * view model needs its own branch. Any class not listed ends in an IllegalArgumentException.
 */
package com.dorralin.streetview.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dorralin.streetview.activity.collecte.viewmodel.CollecteRepository
import com.dorralin.streetview.activity.collecte.viewmodel.CollecteViewModel
import com.dorralin.streetview.activity.comment.viewmodel.CommentRepository
import com.dorralin.streetview.activity.comment.viewmodel.CommentViewModel
import com.dorralin.streetview.activity.feedback.viewmodel.FeedBackRepository
import com.dorralin.streetview.activity.feedback.viewmodel.FeedBackViewModel
import com.dorralin.streetview.activity.historic.viewmodel.HistoricModel
import com.dorralin.streetview.activity.historic.viewmodel.HistoricRepository
import com.dorralin.streetview.activity.main.viewmodel.MainRepository
import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.mine.AccountCancleRepository
import com.dorralin.streetview.activity.mine.model.AccountCancleViewModel
import com.dorralin.streetview.activity.recharge.exp.UserRightRepository
import com.dorralin.streetview.activity.recharge.exp.UserRightViewModel
import com.dorralin.streetview.activity.recharge.viewmodel.ChargeRepository
import com.dorralin.streetview.activity.recharge.viewmodel.ChargeViewModel
import com.dorralin.streetview.activity.scenic.viewmodel.ProvinceScenicListRepository
import com.dorralin.streetview.activity.scenic.viewmodel.ScenicListHomeRepository
import com.dorralin.streetview.activity.scenic.viewmodel.ScenicViewModel
import com.dorralin.streetview.activity.scenic.viewmodel.SceniclistHomeViewModel
import com.dorralin.streetview.activity.vrplay.viewmodel.VRPlayRepository
import com.dorralin.streetview.activity.vrplay.viewmodel.VRPlayViewModel
import com.dorralin.streetview.login.viewmodel.AuthSmsLoginRepository
import com.dorralin.streetview.login.viewmodel.AuthSmsViewModel

/**
 * owner supplies the SavedStateRegistry that the base class uses to prepare the SavedStateHandle,
 * and defaultArgs seed that handle when no saved state exists yet.
 */
class ViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Branches are tried from top to bottom. isAssignableFrom is true when modelClass is the
        // listed type or one of its supertypes, so the first match wins: asking for
        // ViewModel::class.java itself matches the MainViewModel branch. The unchecked cast to T
        // holds because a branch only matches when the object it builds is a T.
        return when {
            // Each call builds a fresh repository, so view models made by this factory never share
            // a repository instance.
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel(MainRepository()) as T
            modelClass.isAssignableFrom(ScenicViewModel::class.java) -> ScenicViewModel(ProvinceScenicListRepository()) as T
            modelClass.isAssignableFrom(ChargeViewModel::class.java) -> ChargeViewModel(ChargeRepository()) as T
            modelClass.isAssignableFrom(FeedBackViewModel::class.java) -> FeedBackViewModel(FeedBackRepository()) as T
            modelClass.isAssignableFrom(VRPlayViewModel::class.java) -> VRPlayViewModel(VRPlayRepository()) as T
            modelClass.isAssignableFrom(AccountCancleViewModel::class.java) -> AccountCancleViewModel(AccountCancleRepository()) as T
            modelClass.isAssignableFrom(CollecteViewModel::class.java) -> CollecteViewModel(CollecteRepository()) as T
            modelClass.isAssignableFrom(AuthSmsViewModel::class.java) -> AuthSmsViewModel(AuthSmsLoginRepository()) as T
            modelClass.isAssignableFrom(HistoricModel::class.java) -> HistoricModel(HistoricRepository()) as T
            modelClass.isAssignableFrom(CommentViewModel::class.java) -> CommentViewModel(CommentRepository()) as T
            modelClass.isAssignableFrom(UserRightViewModel::class.java) -> UserRightViewModel(UserRightRepository()) as T
            modelClass.isAssignableFrom(SceniclistHomeViewModel::class.java) -> SceniclistHomeViewModel(ScenicListHomeRepository()) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

}
