/*
 * Holds one state flow for a captured image, starting at null. mutableImage and image are the same
 * flow instance, so a value set through either is read through both.
 */
package com.belmevex.faztaa.presentation.viewmodels;

import app.flow.MutableStateFlow;

import app.auth3.StateFlowFactory;

import app.lifecycle.ViewModel;

public final class CameraViewModel extends ViewModel {
    public final MutableStateFlow mutableImage;
    public final MutableStateFlow image;

    public CameraViewModel() {
        MutableStateFlow mutableStateFlowCreate = StateFlowFactory.create(null);
        this.mutableImage = mutableStateFlowCreate;
        this.image = mutableStateFlowCreate;
    }
}
