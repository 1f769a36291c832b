/*
 * Declares an empty abstract class with no members; it cannot be instantiated directly.
 */
package com.eltefen.englishtoodiatranslator.utils;

public abstract class ReservedBase {
}
