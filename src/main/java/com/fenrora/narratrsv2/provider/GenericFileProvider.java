/*
 * Subclasses the AndroidX FileProvider, adding and overriding nothing.
 */
package com.fenrora.narratrsv2.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
