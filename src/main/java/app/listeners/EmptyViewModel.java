package app.listeners;

import androidx.lifecycle.h0_2;

/**
 * Adds no fields or methods beyond those of h0_2.
 */
public final class EmptyViewModel extends h0_2 {
}
