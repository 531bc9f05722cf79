package com.lanletor.srienda2025;

public class Masukan {
}
