package com.nordalia.home.countryRoom;

@S3.e_2
@S3.j_2
public final class CountryRoomVmCache {
  @S3.m_2
  public static CountryRoomVm countryRoomVm;

  /**
   * The BinaryName of CountryRoomVm
   */
  public static String viewModelClassName = "com.nordalia.home.countryRoom.CountryRoomVm";
}
