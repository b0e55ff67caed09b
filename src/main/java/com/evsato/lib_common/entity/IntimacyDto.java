package com.evsato.lib_common.entity;

/**
 * Payload of the API call that returns it; its fields are added as its readers need them.
 */
public class IntimacyDto {
}
