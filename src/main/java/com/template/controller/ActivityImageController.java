/*
 * REST controller for ActivityImageControllerAPI; it declares no members of its own.
 */
package com.template.controller;

import com.template.api.ActivityImageControllerAPI;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class ActivityImageController implements ActivityImageControllerAPI {


}
