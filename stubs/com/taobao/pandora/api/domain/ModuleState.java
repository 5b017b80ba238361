// Stands in for the container's API.
package com.taobao.pandora.api.domain;

public enum ModuleState { DEPLOYED, UNDEPLOYED }
