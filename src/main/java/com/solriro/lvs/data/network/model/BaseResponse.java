package com.solriro.lvs.data.network.model;

/**
 * Common parent of the API's answers.
 */
public class BaseResponse {
}
