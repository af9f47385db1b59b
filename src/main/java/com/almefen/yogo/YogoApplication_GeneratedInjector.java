/*
 * Singleton-level entry point with one method that injects a YogoApplication; SingletonC
 * implements it, so the root component performs that injection.
 */
package com.almefen.yogo;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = YogoApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface YogoApplication_GeneratedInjector {
    void injectYogoApplication(YogoApplication yogoApplication);
}
