package app.listeners;

import androidx.lifecycle.ViewModel;

/**
 * Adds no fields or methods beyond those of ViewModel.
 */
public final class EmptyViewModel extends ViewModel {
}
