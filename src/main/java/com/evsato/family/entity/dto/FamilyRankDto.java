package com.evsato.family.entity.dto;

/**
 * The family's place on the family ranking.
 */
public class FamilyRankDto {
}
