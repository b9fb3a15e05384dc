/*
 * Subclass of FileProvider with no added members; all behaviour comes from the androidx base
 * class.
 */
package com.tt.travel_and.home.provider;

import androidx.core.content.FileProvider;

public class AppUpdateProvider extends FileProvider {
}
