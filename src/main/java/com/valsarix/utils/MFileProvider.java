/*
 * Adds nothing, inheriting all FileProvider behavior unchanged under its own class name.
 */
package com.valsarix.utils;

import androidx.core.content.FileProvider;

public class MFileProvider extends  FileProvider {
}
