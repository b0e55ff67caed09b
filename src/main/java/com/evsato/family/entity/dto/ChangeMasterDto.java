package com.evsato.family.entity.dto;

/**
 * The answer to handing the family over to another master.
 */
public class ChangeMasterDto {
}
