package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of GET /admin/api/release. Nothing in the app reads it yet, so no property is mapped and
 * every key of the reply is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Version {

}
