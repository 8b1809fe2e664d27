/*
 * Realm library module covering every Realm model class in this library.
 */
package com.ralvenex.uniteidentityprovider;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class RealmLibraryModule {
}
